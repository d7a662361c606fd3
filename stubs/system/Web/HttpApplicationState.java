// Stand-in for System.Web.HttpApplicationState: the application's item store.
package system.Web;

import java.util.HashMap;
import java.util.Map;

public class HttpApplicationState
{
    /**
     * Keys are case-sensitive and unsynchronized, unlike ASP.NET's application state.
     */
    private final Map<String, Object> items = new HashMap<>();

    // null when absent
    public Object get_Item(String name)
    {
        return this.items.get(name);
    }

    public void set_Item(String name, Object value)
    {
        this.items.put(name, value);
    }
}
