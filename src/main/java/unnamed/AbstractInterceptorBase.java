/*
 * Empty abstract base for OkHttp interceptors; subclasses supply intercept.
 */
package unnamed;

public abstract class AbstractInterceptorBase implements okhttp3.Interceptor {
}
