/*
 * Tries candidate URLs from the context, one probe per attempt, until one replies with the text
 * "hi". On an error, an exception or any other reply, tryNextUrl marks the next candidate as
 * current and starts a fresh probe that shares this list and position.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

class ServerProbe extends NetworkCallback {
	private UrlList urls;
	private int index;
	private final ProbeContext context;

	ServerProbe(ProbeContext context) {
		this.context = context;
		urls = null;
	}

	protected void onError(int code, String message) {
		tryNextUrl();
	}

	protected void onException(Exception e) {
		tryNextUrl();
	}

	protected void onResponse(InputStream stream) throws IOException {
		if (!StreamUtil.readString(stream).equals("hi")) {
			tryNextUrl();
		}
	}

	// Builds the candidate list once (kind 2 first, then kinds 6 and 4, then kind 5) and returns the next entry.
	private String nextUrl() {
		if (urls == null) {
			urls = new UrlList();
			final String[] list = context.getUrls();
			for (int i = 0; i < list.length; i++) {
				final int kind = context.getKind(list[i]);
				if (kind == 2) {
					// Inserting at the front reverses the order of kind-2 entries: if A then B are
					// both kind 2, B is tried before A.
					urls.insertElementAt(list[i], 0);
				}
				else if (kind == 6 || kind == 4) {
					urls.addElement(list[i]);
				}
			}
			for (int i = 0; i < list.length; i++) {
				if (context.getKind(list[i]) == 5) {
					urls.addElement(list[i]);
				}
			}
		}
		if (index >= urls.size()) {
			return null;
		}
		final String s = (String) urls.elementAt(index);
		++index;
		return s;
	}

	private void tryNextUrl() {
		final String s = nextUrl();
		if (s == null) {
			return;
		}
		context.setCurrent(s);		
		final ServerProbe probe = new ServerProbe(context); 
		probe.setRedirecting(false);
		// Handing over the list and index lets the new probe resume after this entry without
		// rebuilding the list.
		probe.index = index;
		probe.urls = urls;
		probe.setUrl("http://connectivity.example/t.html");
		probe.setPriority((byte) 100);
		context.execute(probe);
	}
	
	public boolean equals(Object other) {
		return false;
	}
}
