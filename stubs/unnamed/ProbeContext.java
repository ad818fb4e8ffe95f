package unnamed;

/** What ServerProbe needs of the network manager: the access points and the request queue. */
interface ProbeContext {
    String[] getUrls();

    int getKind(String url);

    void setCurrent(String url);

    void execute(NetworkCallback request);
}
