/* Stand-in for the in-house face-verification SDK core (com.veldavan.face, not in the tree): WishConfig, the "read aloud" (wish) check settings. */
package com.veldavan.face.config;

public class WishConfig {
}
