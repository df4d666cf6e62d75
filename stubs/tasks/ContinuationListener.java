// Stand-in for Play services' continuation listener: told when the task it continues fails.
package tasks;

public interface ContinuationListener extends FailureCallback {
}
