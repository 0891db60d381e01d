/*
 * Callback contract whose implementers respond to onStep and passValue calls.
 */
package belrilin.stepcount.runtracker.walktracking;

public interface StepListener {
    void onStep();
    void passValue();
}
