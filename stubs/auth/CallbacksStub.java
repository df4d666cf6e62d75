// Stand-in for the binder stub that receives the sign-in service's callbacks (no sign-in service here).
package auth;

public abstract class CallbacksStub {
}
