/*
 * Holds one permission name string inside a nested permission class.
 */
package belrilin.stepcount.runtracker.walktracking;

public final class Manifest {
  public static final class permission {
    public static final String MAPS_RECEIVE="com.example.pedometerar.permission.MAPS_RECEIVE";
  }
}
