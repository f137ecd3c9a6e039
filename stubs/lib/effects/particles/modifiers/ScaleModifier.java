// Stand-in for a particle renderer's scaling in stubs/: accepts its settings, does nothing.
package lib.effects.particles.modifiers;

public class ScaleModifier implements ParticleModifier {

    public ScaleModifier(float fromScale, float toScale, long startMillis, long endMillis) {
    }
}
