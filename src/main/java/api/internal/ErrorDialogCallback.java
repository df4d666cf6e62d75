package api.internal;

public final class ErrorDialogCallback extends LifecycleErrorCallback {
}
