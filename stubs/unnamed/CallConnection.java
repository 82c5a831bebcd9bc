// OkHttp route-planner stand-in: the connection that executing a plan yields.
package unnamed;

public interface CallConnection {
}
