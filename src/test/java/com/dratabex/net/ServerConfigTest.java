/*
 * Checks under Robolectric, against the backend started once for the class, that fetching the
 * server configuration through the net client returns code 200. It then checks that handing that
 * reply to the data center sets the comet server address to the backend's own address and stores a
 * public key. Finally it checks that a follow-up request for open cities succeeds and returns the
 * backend's stored city list.
 */
package com.dratabex.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.ServerConfigEvent;
import com.dratabex.eventbus.event.location.OpenCitiesWithCodeEvent;
import com.dratabex.testing.Backend;

import backend.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServerConfigTest {

	private static StubServer server;

	@BeforeClass
	public static void startBackend() {
		server = Backend.start();
	}

	@Test
	public void serverConfigBringsTheKeyThatTheNextEncryptedRequestUses() {
		DataCener dataCener = DataCener.getInstance();
		NetClient netClient = dataCener.getNetClient();

		// Built before the request so it is already registered on the bus when the reply event is
		// posted; await then blocks until that event arrives.
		Backend.Events<ServerConfigEvent> configs = new Backend.Events<>(ServerConfigEvent.class);
		netClient.fetchServerConfig();
		ServerConfigEvent config = configs.await();
		assertEquals(200, config.getCode());
		// Must run before the cities request: this is where the data center takes the comet
		// address and public key out of the reply.
		dataCener.handleServerConfig(config);
		assertEquals(server.getAddress(), dataCener.getCometServerUrl());
		assertNotNull(dataCener.getPublicKey());

		Backend.Events<OpenCitiesWithCodeEvent> cities = new Backend.Events<>(OpenCitiesWithCodeEvent.class);
		netClient.fetchOpenCitiesWithCode(7L);
		OpenCitiesWithCodeEvent event = cities.await();
		assertEquals(200, event.getCode());
		// The reply must carry every open city in the backend store, in store order, since the
		// first entry's name is checked by its literal.
		assertEquals(server.getStore().openCities.size(), event.getOpenCities().size());
		assertEquals("杭州市", event.getOpenCities().get(0).getName());
	}
}
