// Stand-in for a particle renderer's alpha fade in stubs/: accepts its settings, does nothing.
package lib.effects.particles.modifiers;

public class AlphaModifier implements ParticleModifier {

    public AlphaModifier(int fromAlpha, int toAlpha, long startMillis, long endMillis) {
    }
}
