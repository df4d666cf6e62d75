/*
 * Extends ServiceClient without adding any members.
 */
package api.internal;

import client.ServiceClient;

public class ClientBase extends ServiceClient {
}
