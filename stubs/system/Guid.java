// Stand-in for System.Guid, on java.util.UUID.
package system;

import java.util.UUID;

public class Guid
{
    private final UUID value;

    // Guid.Empty
    public Guid()
    {
        this(new UUID(0, 0));
    }

    private Guid(UUID value)
    {
        this.value = value;
    }

    public static Guid NewGuid()
    {
        return new Guid(UUID.randomUUID());
    }

    // the 36-character form
    public String toString()
    {
        return this.value.toString();
    }
}
