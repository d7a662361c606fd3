// Stand-in for System.Web.HttpContext: the request that the server is serving, with its session and application.
package system.Web;

import system.Web.SessionState.HttpSessionState;

public class HttpContext
{
    private static final ThreadLocal<HttpContext> current = new ThreadLocal<>();

    /**
     * Both stores are new for each context, while ASP.NET shares them across requests.
     */
    private final HttpSessionState session = new HttpSessionState();
    private final HttpApplicationState application = new HttpApplicationState();

    // the context of the request served on this thread
    public static HttpContext get_Current()
    {
        return current.get();
    }

    // the server sets it before it calls the plug-in
    public static void set_Current(HttpContext context)
    {
        current.set(context);
    }

    public HttpSessionState get_Session()
    {
        return this.session;
    }

    public HttpApplicationState get_Application()
    {
        return this.application;
    }
}
