// Stand-in for a particle renderer in stubs/: accepts the settings and draws nothing.
package lib.effects.particles;

import android.app.Activity;
import android.view.View;

import lib.effects.particles.modifiers.ParticleModifier;

public class ParticleEmitter {

    public ParticleEmitter(Activity activity, int maxParticles, int drawableRes, long timeToLive) {
    }

    public void setSpeedRange(float minSpeedX, float maxSpeedX, float minSpeedY, float maxSpeedY) {
    }

    public void setAcceleration(float acceleration, int angle) {
    }

    public void setInitialRotationRange(int minAngle, int maxAngle) {
    }

    public void setRotationSpeed(float degreesPerSecond) {
    }

    public void setFadeOut(long millis) {
    }

    public void addModifier(ParticleModifier modifier) {
    }

    public void emit(View emitter, int particleCount) {
    }
}
