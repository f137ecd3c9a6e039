// Stand-in for the Leonids particle library's modifier type in stubs/: a marker; nothing is drawn.
package com.plattysoft.leonids.modifiers;

public interface ParticleModifier {
}
