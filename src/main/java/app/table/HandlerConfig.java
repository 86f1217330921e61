package app.table;

/**
 * A named edge configuration; RoutingConfigRegistry fills its fields from a map.
 */
final class HandlerConfig {
    final String name;
    h hHandler;
    il ilHandler;
    iN iNHandler;
    ba baHandler;
    k4 k4Handler;
    fN pathCalculator;
    aG aGHandler;
    dg dgHandler;
    gD gDHandler;
    di diHandler;
    j5 bendHandler;
    d9 d9Handler;
    fk fkHandler;
    ky kyHandler;
    gy gyHandler;
    eo eoHandler;

    HandlerConfig(String name) {
        this.name = name;
    }
}
