/* Stand-in for the in-house face-verification SDK core (com.veldavan.face, not in the tree): NavigatePage, the guide page shown before a check. */
package com.veldavan.face.config;

public class NavigatePage {
}
