// Stand-in for a Play services API instance that calls are made on.
package client;

public class ApiInstance {
}
