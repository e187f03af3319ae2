// Stand-in for ICE's JNI Windows Registry library (com.ice.jni.registry), a wrapper
// around a Windows-only native DLL that no package registry serves. It holds only the
// no-argument constructor that dlgAddRegistry calls; it touches no registry.
package com.ice.jni.registry;

public class Registry {
    public Registry() {
    }
}
