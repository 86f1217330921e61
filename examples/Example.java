import app.table.ConfigurableEdge;
import app.table.ConfigurationRegistry;
import app.table.GraphNode;
import app.table.RoutingConfigRegistry;
import app.table.a3;
import app.table.fN;
import java.util.Map;

/**
 * Registers a named node configuration and a named edge configuration, applies them, and shows the
 * error for an unknown name. Run after the build: java -cp target/classes examples/Example.java
 */
public class Example {
    public static void main(String[] args) {
        ConfigurationRegistry nodes = GraphNode.getRegistry();
        Map nodeMap = nodes.createMap();
        a3 sizer = node -> node.setSize(60, 40);
        nodeMap.put(a3.class, sizer);
        nodes.registerConfiguration("box", nodeMap);
        GraphNode node = new GraphNode();
        nodes.applyConfiguration(node, "box");
        System.out.println("node size: " + node.getWidth() + " x " + node.getHeight());
        System.out.println("node configurations: " + nodes.getConfigurationNames());

        RoutingConfigRegistry edges = ConfigurableEdge.getRegistry();
        edges.registerConfig("straight", edges.createDefaultHandlers());
        edges.applyConfig(new ConfigurableEdge(), "straight");
        System.out.println("path calculator: " + edges.getHandler("straight", fN.class).getClass().getName());

        try {
            nodes.applyConfiguration(node, "missing");
        } catch (IllegalArgumentException exception) {
            System.out.println("error: " + exception.getMessage());
        }
    }
}
