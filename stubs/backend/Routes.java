/* The stand-in server's routes, one class per part of the app. */
package backend;

final class Routes {

    private Routes() {
    }

    static void registerAll(StandInServer server, Store store) {
        CoreRoutes.register(server, store);
        OneNetRoutes.register(server, store);
        BookingRoutes.register(server, store);
    }
}
