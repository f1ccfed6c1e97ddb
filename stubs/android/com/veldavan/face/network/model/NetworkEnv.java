/* Stand-in for the in-house face-verification SDK core (com.veldavan.face, not in the tree): NetworkEnv, the network settings of a session. */
package com.veldavan.face.network.model;

public class NetworkEnv {
}
