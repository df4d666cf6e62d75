package api.internal;

// Types here that are only held or cast to.

/** Listens to a client's sign-in; {@link SignInHandler} is the one that gets its failures. */
interface SignInListener {}
