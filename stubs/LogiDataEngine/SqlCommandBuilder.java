// Stand-in for the reporting server's SQL builder LogiDataEngine.SqlCommandBuilder: the SELECT text of a data layer.
package LogiDataEngine;

import system.Xml.XmlElement;
import system.Xml.XmlNodeList;

public class SqlCommandBuilder
{
    private final XmlElement connection;
    private final boolean activeSql;

    public SqlCommandBuilder(XmlElement connection, boolean activeSql)
    {
        this.connection = connection;
        this.activeSql = activeSql;
    }

    // SELECT its SqlColumns' DataColumn names, aliased by ID, FROM its Source: identifiers only, no values
    public String GetCommand(XmlElement connection, XmlElement dataLayer, boolean forCount, boolean forParameters)
    {
        XmlNodeList columns = dataLayer.SelectNodes("SqlColumn");
        StringBuilder command = new StringBuilder("SELECT ");
        for (int i = 0; i < columns.get_Count(); i++)
        {
            XmlElement column = (XmlElement)columns.get_ItemOf(i);
            command.append(i > 0 ? ", " : "").append(column.GetAttribute("DataColumn")).append(" AS ").append(column.GetAttribute("ID"));
        }
        return command.append(" FROM ").append(dataLayer.GetAttribute("Source")).toString();
    }
}
