// Stand-in for the converter's runtime: ClrUInt8Array, a .NET Byte[].
package system;

public class ClrUInt8Array
{
    private final byte[] bytes;

    public ClrUInt8Array(int length)
    {
        this.bytes = new byte[length];
    }
}
