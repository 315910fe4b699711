/*
 * Stand-in for the WeChat open SDK's DiffDevOAuthFactory (com.tencent.mm.opensdk.diffdev), a sign-in
 * service no registry serves. It hands out one OAuth session object that never completes a login.
 */
package com.tencent.mm.opensdk.diffdev;

public class DiffDevOAuthFactory {

    public static IDiffDevOAuth getDiffDevOAuth() {
        return new LocalDiffDevOAuth();
    }
}
