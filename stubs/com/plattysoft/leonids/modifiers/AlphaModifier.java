// Stand-in for the Leonids particle library's alpha fade in stubs/: accepts its settings, does nothing.
package com.plattysoft.leonids.modifiers;

public class AlphaModifier implements ParticleModifier {

    public AlphaModifier(int fromAlpha, int toAlpha, long startMillis, long endMillis) {
    }
}
