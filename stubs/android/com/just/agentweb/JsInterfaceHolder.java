/* Stand-in for AgentWeb's JsInterfaceHolder (com.just.agentweb, an AAR): adds JavaScript interfaces. */
package com.just.agentweb;

public interface JsInterfaceHolder {
    JsInterfaceHolder addJavaObject(String name, Object object);
}
