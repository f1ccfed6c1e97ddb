/* Stand-in for the in-house face SDK algorithm part (com.veldavan.toyger, not in the tree): ToygerFaceAttr. */
package com.veldavan.toyger.base.face;

import com.veldavan.toyger.base.algorithm.TGFaceAttr;

public class ToygerFaceAttr extends TGFaceAttr {
}
