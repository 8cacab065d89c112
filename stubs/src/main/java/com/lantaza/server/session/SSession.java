package com.lantaza.server.session;

/**
 * Stand-in for the program's server framework (not part of the client): the session a server
 * command runs in.
 */
public class SSession
{
}
