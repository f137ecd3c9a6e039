// Stand-in for the Leonids particle library in stubs/: accepts the settings and draws nothing.
package com.plattysoft.leonids;

import android.app.Activity;
import android.view.View;

import com.plattysoft.leonids.modifiers.ParticleModifier;

public class ParticleSystem {

    public ParticleSystem(Activity activity, int maxParticles, int drawableRes, long timeToLive) {
    }

    public void setSpeedByComponentsRange(float minSpeedX, float maxSpeedX, float minSpeedY, float maxSpeedY) {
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

    /**
     * Emits nothing, whereas Leonids launches particleCount particles from the emitter view.
     */
    public void emit(View emitter, int particleCount) {
    }
}
