// Stand-in for System.Collections.Generic.List`1+Enumerator.
package system.Collections.Generic;

import java.util.Iterator;

import system.IDisposable;

public class List_1$Enumerator implements IDisposable
{
    private final Iterator<Object> items;
    private Object current;

    List_1$Enumerator(Iterator<Object> items)
    {
        this.items = items;
    }

    public boolean MoveNext()
    {
        if (!this.items.hasNext())
            return false;
        this.current = this.items.next();
        return true;
    }

    // Current
    public Object get_Current$LSystem_Object$$$T$$Enumerator$$()
    {
        // Past the end this stub keeps returning the last item, whereas .NET's enumerator gives
        // default(T).
        return this.current;
    }

    public void Dispose()
    {
    }
}
