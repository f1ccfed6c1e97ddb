/* Backend stand-in: placeholder. */
package server;

class WorkApi {
    static void register(LawServer s) {
    }
}
