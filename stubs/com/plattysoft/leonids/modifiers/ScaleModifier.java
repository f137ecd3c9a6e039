// Stand-in for the Leonids particle library's scaling in stubs/: accepts its settings, does nothing.
package com.plattysoft.leonids.modifiers;

public class ScaleModifier implements ParticleModifier {

    public ScaleModifier(float fromScale, float toScale, long startMillis, long endMillis) {
    }
}
