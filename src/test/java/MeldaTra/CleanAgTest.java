/*
 * Checks what CleanAg returns for the analysis-grid definition in example/ag-definition.lgx, and
 * how FixSourceSchemas quotes data layer sources. Each case builds a new ServerRun, runs CleanAg
 * on a copy of the definition changed by plain string replacement, and then queries the returned
 * XML by XPath through ServerRun.Root and Element. The connection picked in SETTINGS decides the
 * quoting style, or whether CleanAg throws.
 */
package MeldaTra;

import static MeldaTra.ServerRun.Element;
import static MeldaTra.ServerRun.Root;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

import system.Xml.XmlElement;

class CleanAgTest
{
    /**
     * connSales is SqlServer, connShop is ODBC with MySql syntax, and connOdbc is ODBC with no
     * SqlSyntax; connOdbc is the error case at the end of the second test.
     */
    static final String SETTINGS = "<Setting><Connections><Connection ID='connSales' Type='SqlServer'/><Connection ID='connShop' Type='ODBC' SqlSyntax='MySql'/><Connection ID='connOdbc' Type='ODBC'/></Connections></Setting>";

    static String Definition() throws IOException
    {
        // The path is resolved against the working directory, so the tests must run from the
        // project root.
        return Files.readString(Paths.get("example/ag-definition.lgx"));
    }

    @Test
    void CleanAgFillsTheThinkspaceFromTheResultDataLayerOrShowsSelectData() throws IOException
    {
        ServerRun run = new ServerRun();
        // run is kept so that its session can be read after CleanAg has finished.
        XmlElement page = Root(run.CleanAg(Definition(), SETTINGS));
        XmlElement thinkspace = Element(page, "Division[@ID='divThinkSpaceContainer']//*[@ID='thinkspaceContainer']/Thinkspace");
        XmlElement orderColumn = Element(thinkspace, "ThinkspaceColumn[1]");
        // The first ThinkspaceColumn comes from OrderID; its six attributes are joined by '|' so
        // that one assert checks them all.
        assertEquals("OrderID|Order ID|Number|General Number|80|OrderID", String.join("|", orderColumn.GetAttribute("DataColumn"), orderColumn.GetAttribute("Header"), orderColumn.GetAttribute("DataType"), orderColumn.GetAttribute("Format"), orderColumn.GetAttribute("Width"), orderColumn.GetAttribute("ID")));
        assertEquals("rdAgText", Element(thinkspace, "ThinkspaceColumn[@DataColumn='ShipCountry']").GetAttribute("Class"));
        assertEquals(2, thinkspace.SelectNodes("ThinkspaceColumn").get_Count());
        // The definition's dbo.Orders source comes back in the bracketed SqlServer form.
        assertEquals("[dbo].[Orders]", Element(thinkspace, "DataLayer[@Type='ActiveSQL']").GetAttribute("Source"));
        assertNull(thinkspace.SelectSingleNode("Division[@ID='divQueryBuilder']/Button"));
        assertEquals("None", Element(page, "//*[@ID='divSelectData']").GetAttribute("ShowModes"));
        assertEquals("", Element(page, "//*[@ID='querybuilderContainer']//Row[@ID='rowQueryBuilder']").GetAttribute("ShowModes"));
        // One XPath union asserts that none of the menu row, filter column, panel division or
        // calculation row is left.
        assertNull(page.SelectSingleNode("//Row[@ID='rowMenu'] | //Column[@ID='colFilter'] | //*[@ID='rdDivAgPanels'] | //Row[@ID='rowCalc']"));
        assertEquals("rdAgColSelect @Data.FullColName~", Element(page, "InputCheckbox").GetAttribute("Class"));
        // CleanAg also puts a saved query builder in the session under rdThinkSpaceSavedQB; it
        // keeps its AnalysisGridColumn elements but has no DataLayer.
        XmlElement sessionQueryBuilder = Root((String)run.context.get_Session().get_Item("rdThinkSpaceSavedQB"));
        assertNotNull(sessionQueryBuilder.SelectSingleNode("self::SavedQueryBuilder/AnalysisGridColumn"));
        assertNull(sessionQueryBuilder.SelectSingleNode("DataLayer"));

        // With every SqlColumn removed there are no result columns, so no Thinkspace is built, the
        // select-data and query builder containers have ShowModes cleared, and the closed
        // container is hidden.
        XmlElement noData = Root(new ServerRun().CleanAg(Definition().replaceAll("<SqlColumn [^>]*/>", ""), SETTINGS));
        assertNull(noData.SelectSingleNode("//Thinkspace"));
        assertEquals("", Element(noData, "//*[@ID='divSelectData']").GetAttribute("ShowModes"));
        assertEquals("", Element(noData, "//*[@ID='querybuilderContainer']").GetAttribute("ShowModes"));
        assertEquals("None", Element(noData, "//*[@ID='querybuilderContainerClosed']").GetAttribute("ShowModes"));

        // Without a row named rowQueryBuilder, CleanAg returns the definition unchanged, character
        // for character.
        String noRowQueryBuilder = Definition().replace("rowQueryBuilder", "rowOther");
        assertEquals(noRowQueryBuilder, new ServerRun().CleanAg(noRowQueryBuilder, SETTINGS));
    }

    @Test
    void SetDataLayerTakesTheDataLayersConnectionAndAddsAColumnToAQueryWithout() throws IOException
    {
        // Two edits: the data layer takes ConnectionID connShop, which has MySql syntax, and gains
        // a join whose SqlQuery has no columns.
        String joined = Definition().replace("Source=\"dbo.Orders\">", "Source=\"dbo.Orders\" ConnectionID=\"connShop\">").replace("</DataLayer>", "<SqlJoin><SqlQuery Source=\"dbo.Orders\" /></SqlJoin></DataLayer>");
        XmlElement page = Root(new ServerRun().CleanAg(joined, SETTINGS));
        XmlElement dataLayer = Element(page, "//DataTable/DataLayer");
        // The MySql connection gives backtick quoting, so the data layer's connection wins over
        // the default.
        assertEquals("`dbo`.`Orders`", dataLayer.GetAttribute("Source"));
        // The empty joined query gains one column marked rdSkipForDiscovery; its ID is the source,
        // '_' and the DataColumn: dbo.Orders plus OrderID gives dbo.Orders_OrderID.
        XmlElement skipColumn = Element(dataLayer, "SqlJoin/SqlQuery/SqlColumn[@rdSkipForDiscovery='True']");
        assertEquals("dbo.Orders_OrderID|OrderID|Number|Order ID", String.join("|", skipColumn.GetAttribute("ID"), skipColumn.GetAttribute("DataColumn"), skipColumn.GetAttribute("DataType"), skipColumn.GetAttribute("Caption")));
        // The added skip column does not become a third ThinkspaceColumn.
        assertEquals(2, page.SelectNodes("//Thinkspace/ThinkspaceColumn").get_Count());
        String shipColumn = "<SqlColumn ID=\"ShipCountry\" DataColumn=\"ShipCountry\" Caption=\"Ship Country\" DataType=\"Text\" />";
        // ShipCountry is moved into a second join on dbo.Customers, placed after an empty join on
        // dbo.Orders; it must still get the rdAgText class.
        String twoJoins = Definition().replace(shipColumn, "<SqlJoin><SqlQuery Source=\"dbo.Orders\" /></SqlJoin><SqlJoin><SqlQuery Source=\"dbo.Customers\">" + shipColumn + "</SqlQuery></SqlJoin>");
        assertEquals("rdAgText", Element(Root(new ServerRun().CleanAg(twoJoins, SETTINGS)), "//Thinkspace/ThinkspaceColumn[@DataColumn='ShipCountry']").GetAttribute("Class"));

        String odbc = Definition().replace("Source=\"dbo.Orders\">", "Source=\"dbo.Orders\" ConnectionID=\"connOdbc\">");
        // An ODBC connection without SqlSyntax makes CleanAg throw with exactly this message.
        assertEquals("When using DataLayer.ActiveSQL element, Connection.ODBC SqlSyntax attribute cannot be blank.", assertThrows(RuntimeException.class, () -> new ServerRun().CleanAg(odbc, SETTINGS)).getMessage());
    }

    /**
     * Calls FixSourceSchemas directly, with no server objects, and returns the element as XML;
     * that XML uses double quotes, so the expected strings are quoted differently from the inputs.
     */
    private static String Fixed(String dataLayer, String syntax)
    {
        XmlElement element = Root(dataLayer);
        new MeldaTra().FixSourceSchemas(element, syntax);
        return element.get_OuterXml();
    }

    @Test
    void FixSourceSchemasQuotesSchemaQualifiedNamesForEachSyntax()
    {
        assertEquals("<DataLayer Source=\"[dbo].[Orders]\"/>", Fixed("<DataLayer Source='dbo.Orders'/>", "SqlServer"));
        assertEquals("<DataLayer Source=\"`sales`.`Orders`\"/>", Fixed("<DataLayer Source='sales.Orders'/>", "MySql"));
        assertEquals("<DataLayer Source=\"&quot;public&quot;.&quot;orders&quot;\"/>", Fixed("<DataLayer Source='public.orders'/>", "PostgreSQL"));
        // Left as they are: a source containing spaces, a name with no dot, a SourceType of query,
        // and a name that is already bracketed.
        for (String unchanged : new String[] {"<DataLayer Source=\"select * from dbo.Orders\"/>", "<DataLayer Source=\"Orders\"/>", "<DataLayer Source=\"dbo.Orders\" SourceType=\"query\"/>", "<DataLayer Source=\"[dbo].[Orders]\"/>"})
            assertEquals(unchanged, Fixed(unchanged, "SqlServer"));
        // The outer source has no dot and stays as it is, but the joined SqlQuery source is still
        // quoted, here in the Oracle double-quote form.
        assertEquals("<DataLayer Source=\"Select 1\"><SqlJoin><SqlQuery Source=\"&quot;hr&quot;.&quot;staff&quot;\"/></SqlJoin></DataLayer>", Fixed("<DataLayer Source='Select 1'><SqlJoin><SqlQuery Source='hr.staff'/></SqlJoin></DataLayer>", "Oracle"));
    }
}
