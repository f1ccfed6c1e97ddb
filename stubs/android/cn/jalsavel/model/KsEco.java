/* Stand-in for the in-house customer-service chat SDK (cn.jalsavel, not in the tree): KsEco, the order info sent to the chat server (serialised with fastjson). */
package cn.jalsavel.model;

public class KsEco {
}
