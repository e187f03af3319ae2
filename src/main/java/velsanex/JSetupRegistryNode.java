/*
 * Holds one registry entry, either a key or a named value with its type and data; toString labels
 * keys by name alone and values as "name (type) = value".
 */
package velsanex;

public class JSetupRegistryNode {

	public String keyLocation;
	public String keyValueName;
	public String keyValueValue;
	public String keyValueType;
	public boolean isKey;
	
	public JSetupRegistryNode(String keyLoc, String keyValName, String keyValVal, String keyValType, boolean keyTrueFalse) {

		keyLocation = keyLoc;
		keyValueName = keyValName;
		keyValueValue = keyValVal;
		keyValueType = keyValType;
		this.isKey = keyTrueFalse;
	}

	public String toString() {

		if (isKey) {
			return (keyValueName);
		} else {
			return (keyValueName + " (" + keyValueType + ") = " + keyValueValue);
		}
	}

}
