// Stand-in for Microsoft.VisualBasic.ApplicationServices.User, My.User.
package Microsoft.VisualBasic.ApplicationServices;

import clr.compiler.ITypeable;

/**
 * Lacks the real User's members, such as Name and IsAuthenticated.
 */
public class User extends system.Object
{
    public User()
    {
    }

    public User(ITypeable typeable)
    {
        super(typeable);
    }
}
