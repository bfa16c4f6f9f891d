// Stand-in for the HTTP library's app info bean: only the type is used.
package com.youyi.yyhttplibrary.Bean;

public class AppInfoBean {
}
