/*
 * Keeps named routing configurations, each a HandlerConfig that holds at most one handler per
 * handler class, and applies them to edges. registerConfig fills a config from a map keyed by
 * handler class. getHandler reads one handler back by name and class. applyConfig attaches a
 * config to an edge and notifies the edge. The default config built in the constructor is returned
 * by getDefaultConfig but is never put into the named map.
 */
package app.table;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class RoutingConfigRegistry {
   private final HandlerConfig defaultConfig;
   Map configs;
   /**
    * A read-only view of the key set of configs, so it follows later register and remove calls
    * without being rebuilt.
    */
   Set configNames;

   RoutingConfigRegistry() {
      this.defaultConfig = new HandlerConfig("DEFAULT");
      this.defaultConfig.bendHandler = new DefaultBendHandler();
      this.defaultConfig.pathCalculator = new DefaultPathCalculator();
      this.configs = new HashMap();
      this.configNames = Collections.unmodifiableSet(this.configs.keySet());
   }

   /**
    * Builds a fresh map with new instances on each call, filling the j5 and fN keys. These are the
    * two entries registerConfig requires, so the result can be passed straight to it.
    */
   public Map createDefaultHandlers() {
      Map handlers = new HashMap();
      handlers.put(j5.class, new DefaultBendHandler());
      handlers.put(fN.class, new DefaultPathCalculator());
      return handlers;
   }

   public void registerConfig(String name, Map handlers) {
      // A class missing from the map leaves its field null. Registering a name that already exists
      // replaces the stored config.
      HandlerConfig config = new HandlerConfig(name);
      config.hHandler = (h)handlers.get(h.class);
      config.ilHandler = (il)handlers.get(il.class);
      config.iNHandler = (iN)handlers.get(iN.class);
      config.baHandler = (ba)handlers.get(ba.class);
      config.k4Handler = (k4)handlers.get(k4.class);
      config.pathCalculator = (fN)handlers.get(fN.class);
      config.aGHandler = (aG)handlers.get(aG.class);
      config.dgHandler = (dg)handlers.get(dg.class);
      config.gDHandler = (gD)handlers.get(gD.class);
      config.diHandler = (di)handlers.get(di.class);
      config.bendHandler = (j5)handlers.get(j5.class);
      config.d9Handler = (d9)handlers.get(d9.class);
      config.fkHandler = (fk)handlers.get(fk.class);
      config.kyHandler = (ky)handlers.get(ky.class);
      config.gyHandler = (gy)handlers.get(gy.class);
      config.eoHandler = (eo)handlers.get(eo.class);
      // Both checks run after all lookups but before the put. A map without an fN or j5 entry
      // therefore throws and leaves the registry unchanged.
      if (config.pathCalculator == null) {
         throw new IllegalArgumentException("Need PathCalculator instance!");
      }

      if (config.bendHandler == null) {
         throw new IllegalArgumentException("Need BendHandler instance!");
      }

      this.configs.put(name, config);
   }

   public Object getHandler(String name, Class type) {
      // Null comes back for an unknown name, for a class not listed below, and for a listed class
      // whose handler was absent at registration. Classes are compared by identity, so a subclass
      // of a listed type matches nothing.
      HandlerConfig config = (HandlerConfig)this.configs.get(name);
      if (config == null) {
         return null;
      }

      if (type == h.class) {
         return config.hHandler;
      }

      if (type == il.class) {
         return config.ilHandler;
      }

      if (type == iN.class) {
         return config.iNHandler;
      }

      if (type == ba.class) {
         return config.baHandler;
      }

      if (type == k4.class) {
         return config.k4Handler;
      }

      if (type == fN.class) {
         return config.pathCalculator;
      }

      if (type == aG.class) {
         return config.aGHandler;
      }

      if (type == dg.class) {
         return config.dgHandler;
      }

      if (type == gD.class) {
         return config.gDHandler;
      }

      if (type == di.class) {
         return config.diHandler;
      }

      if (type == j5.class) {
         return config.bendHandler;
      }

      if (type == d9.class) {
         return config.d9Handler;
      }

      if (type == fk.class) {
         return config.fkHandler;
      }

      if (type == ky.class) {
         return config.kyHandler;
      }

      if (type == gy.class) {
         return config.gyHandler;
      }

      if (type == eo.class) {
         return config.eoHandler;
      }

      return null;
   }

   HandlerConfig getDefaultConfig() {
      return this.defaultConfig;
   }

   public void applyConfig(ConfigurableEdge edge, String name) {
      // An unknown name throws here, whereas getHandler returns null for it.
      HandlerConfig config = (HandlerConfig)this.configs.get(name);
      if (config == null) {
         throw new IllegalArgumentException();
      }

      // nothing to do when the edge already uses this configuration
      if (ConfigurableEdge.getConfig(edge) != config) {
         ConfigurableEdge.setConfig(edge, config);
         // When the ky handler is present, it sees the edge after the new config is set and before
         // configChanged is called.
         if (ConfigurableEdge.getConfig(edge).kyHandler != null) {
            ConfigurableEdge.getConfig(edge).kyHandler.configure(edge);
         }

         edge.configChanged();
         if (NodeEvent.abortFlag) {
            throw new IllegalArgumentException();
         }
      }
   }

   public Set getConfigNames() {
      return this.configNames;
   }

   public void removeConfig(String name) {
      this.configs.remove(name);
   }
}
