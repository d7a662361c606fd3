// Stand-in for Microsoft.VisualBasic.MyServices.Internal.ContextValue`1: one value per thread.
package Microsoft.VisualBasic.MyServices.Internal;

import system.Type;

public class ContextValue_1
{
    private final Type type;
    /**
     * Per thread only; the real one uses HttpContext.Current when set.
     */
    private final ThreadLocal<Object> value = new ThreadLocal<>();

    public ContextValue_1(Type type)
    {
        this.type = type;
    }

    public Object get_Value()
    {
        return this.value.get();
    }

    public void set_Value(Object value)
    {
        this.value.set(value);
    }
}
