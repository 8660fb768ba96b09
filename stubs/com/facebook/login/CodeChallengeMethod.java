// Stand-in for the Facebook SDK (not served): the PKCE code challenge methods.
package com.facebook.login;

public enum CodeChallengeMethod { S256, PLAIN }
