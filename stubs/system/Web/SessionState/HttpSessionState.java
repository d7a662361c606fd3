// Stand-in for System.Web.SessionState.HttpSessionState: the session's item store.
package system.Web.SessionState;

import system.Web.HttpApplicationState;

public class HttpSessionState extends HttpApplicationState
{
}
