/*
 * Supplies a new EmulatorDetector on each get call, through one shared factory, since the detector
 * takes no dependencies.
 */
package kz.ixtario.ixtario_delivery.presentation.emulator;

import dagger.internal.Factory;

public final class EmulatorDetector_Factory implements Factory<EmulatorDetector> {
  @Override
  public EmulatorDetector get() {
    return newInstance();
  }

  public static EmulatorDetector_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmulatorDetector newInstance() {
    return new EmulatorDetector();
  }

  /**
   * The JVM creates INSTANCE once, on first use of this holder, under class-initialisation
   * locking.
   */
  private static final class InstanceHolder {
    private static final EmulatorDetector_Factory INSTANCE = new EmulatorDetector_Factory();
  }
}
