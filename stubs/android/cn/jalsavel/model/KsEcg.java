/* Stand-in for the in-house customer-service chat SDK (cn.jalsavel, not in the tree): KsEcg, the goods info sent to the chat server (serialised with fastjson). */
package cn.jalsavel.model;

public class KsEcg {
}
