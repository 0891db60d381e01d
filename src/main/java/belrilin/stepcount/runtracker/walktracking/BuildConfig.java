package belrilin.stepcount.runtracker.walktracking;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
