// Stand-in for System.Collections.Generic.List`1, on java.util.ArrayList.
package system.Collections.Generic;

import java.util.ArrayList;

import system.Type;

public class List_1
{
    private final Type type;
    private final ArrayList<Object> items = new ArrayList<>();

    public List_1(Type type)
    {
        this.type = type;
    }

    // Add(T)
    public void Add$V$List_1$LSystem_Object$$$T$$(Object item)
    {
        this.items.add(item);
    }

    // GetEnumerator()
    public List_1$Enumerator GetEnumerator$TL_LSystem_Collections_Generic_List_1$$_Enumerator$$$LSystem_Object$$$T$$T$List_1$$()
    {
        // Adding mid-loop throws ConcurrentModificationException here, not .NET's
        // InvalidOperationException.
        return new List_1$Enumerator(this.items.iterator());
    }
}
