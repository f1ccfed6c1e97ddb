/*
 * Declares query and collect operations that each take a chatSession and a conversation argument.
 * Some return a List, others add results into a caller-supplied list or collection, with a result
 * callback where one is passed. The nested Defaults class exposes one shared instance and one
 * default query object, both created when Defaults is first loaded.
 */
package chat.query;

import bb.g_2;

import java.util.Collection;
import java.util.List;

import o9.q_2;
import ob.f_2;
import pa.e_2;

public interface ChatQuery {
    Defaults DEFAULTS = Defaults.instance;

    void collectList(g_2 chatSession, e_2 conversation, f_2 resultCallback, List targetList);

    void collectInto(g_2 chatSession, e_2 conversation, f_2 resultCallback, Collection targetList);

    List queryList(g_2 chatSession, e_2 conversation);

    List queryAll(g_2 chatSession, e_2 conversation);

    void collectFrom(g_2 chatSession, e_2 conversation, f_2 resultCallback, Collection targetList);

    List queryRecords(g_2 chatSession, e_2 conversation);

    void storeAll(g_2 chatSession, e_2 conversation, List targetList);

    public static final class Defaults {
        public static final Defaults instance = new Defaults();

        public static final xb.a_2 defaultQuery = new xb.a_2(q_2.j());

        public final xb.a_2 getDefaultQuery() {
            return defaultQuery;
        }
    }
}
