/* Backend stand-in: placeholder. */
package server;

class CaseApi {
    static void register(LawServer s) {
    }
}
