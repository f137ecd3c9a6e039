// Stand-in for a particle renderer's modifier type in stubs/: a marker; nothing is drawn.
package lib.effects.particles.modifiers;

public interface ParticleModifier {
}
