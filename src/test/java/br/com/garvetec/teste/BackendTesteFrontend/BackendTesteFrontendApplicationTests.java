/*
 * Integration tests that start the full Spring context and drive the HTTP endpoints through
 * MockMvc. They check results both in the JSON responses and directly through the repositories.
 * Helpers log in to get a token, save a country with that token, and rewrite a stored token's
 * expiry so that expiry rules can be tested without waiting. All tests share one database and none
 * cleans up, so they look for their own country names rather than assuming an empty table. They
 * rely on the seeded users admin/admin123 and usuario/usuario123.
 */
package br.com.garvetec.teste.BackendTesteFrontend;

import br.com.garvetec.teste.BackendTesteFrontend.modelo.Token;
import br.com.garvetec.teste.BackendTesteFrontend.repositorio.RepositorioPais;
import br.com.garvetec.teste.BackendTesteFrontend.repositorio.RepositorioToken;
import br.com.garvetec.teste.BackendTesteFrontend.repositorio.RepositorioUsuario;

import java.time.LocalDateTime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

import com.jayway.jsonpath.JsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class BackendTesteFrontendApplicationTests {
	@Autowired
	private MockMvc mvc;

	@Autowired
	private RepositorioToken repositorioToken;

	@Autowired
	private RepositorioPais repositorioPais;

	@Autowired
	private RepositorioUsuario repositorioUsuario;

	/**
	 * Posts the credentials as request parameters and reads the token out of the JSON body. After
	 * a failed login that field is empty, so callers pass only valid credentials.
	 */
	private String autentique(String login, String senha) throws Exception {
		String json = mvc.perform(post("/usuario/autenticar").param("login", login).param("senha", senha))
				.andReturn().getResponse().getContentAsString();
		return JsonPath.read(json, "$.token");
	}

	/**
	 * The token travels as a query parameter while the country goes in a JSON body. The actions
	 * are returned without assertions, so each caller picks the status or fields to check.
	 */
	private ResultActions salve(String token, String nome) throws Exception {
		return mvc.perform(post("/pais/salvar").param("token", token)
				.contentType(MediaType.APPLICATION_JSON).content("{\"nome\":\"" + nome + "\"}"));
	}

	/**
	 * Always saves as the administrator, since ordinary users are refused, and returns the
	 * generated id as read by JsonPath.
	 */
	private Integer salveId(String nome) throws Exception {
		String json = salve(autentique("admin", "admin123"), nome).andReturn().getResponse().getContentAsString();
		return JsonPath.read(json, "$.id");
	}

	/**
	 * Changes the stored row directly, bypassing HTTP. get() throws if no token row matches.
	 */
	private void mudeExpiracao(String token, LocalDateTime expiracao) {
		Token registro = repositorioToken.findByToken(token).get();
		registro.setExpiracao(expiracao);
		repositorioToken.save(registro);
	}

	@Test
	void autenticar() throws Exception {
		mvc.perform(post("/usuario/autenticar").param("login", "admin").param("senha", "admin123"))
				.andExpect(jsonPath("$.autenticado").value(true)).andExpect(jsonPath("$.login").value("admin"))
				.andExpect(jsonPath("$.nome").value("Administrador")).andExpect(jsonPath("$.administrador").value(true))
				.andExpect(jsonPath("$.token").isString());
		// The password must not be stored as the plain text that was sent.
		assertNotEquals("admin123", repositorioUsuario.findByLogin("admin").get().getSenha());
	}

	@Test
	void autenticarSenhaErradaOuLoginDesconhecido() throws Exception {
		mvc.perform(post("/usuario/autenticar").param("login", "admin").param("senha", "errada"))
				.andExpect(jsonPath("$.autenticado").value(false)).andExpect(jsonPath("$.token").isEmpty());
		mvc.perform(post("/usuario/autenticar").param("login", "ninguem").param("senha", "admin123"))
				.andExpect(jsonPath("$.autenticado").value(false)).andExpect(jsonPath("$.token").isEmpty());
	}

	@Test
	void renovarToken() throws Exception {
		String token = autentique("usuario", "usuario123");
		// With an expiry one minute ahead the token is still valid, so renewal answers true.
		mudeExpiracao(token, LocalDateTime.now().plusMinutes(1));
		mvc.perform(get("/usuario/renovar-ticket").param("token", token)).andExpect(content().string("true"));
		assertTrue(repositorioToken.findByToken(token).get().getExpiracao().isAfter(LocalDateTime.now().plusMinutes(4)));
		mvc.perform(get("/usuario/renovar-ticket").param("token", "desconhecido")).andExpect(content().string("false"));
		// With an expiry one second in the past the token counts as expired, and renewal refuses
		// it rather than reviving it.
		mudeExpiracao(token, LocalDateTime.now().minusSeconds(1));
		mvc.perform(get("/usuario/renovar-ticket").param("token", token)).andExpect(content().string("false"));
	}

	@Test
	void listar() throws Exception {
		salveId("Argentina");
		// The filter collects the ids of every entry named Argentina, so the check still passes if
		// earlier runs saved duplicates.
		mvc.perform(get("/pais/listar").param("token", autentique("admin", "admin123")))
				.andExpect(status().isOk()).andExpect(jsonPath("$[?(@.nome == 'Argentina')].id").isNotEmpty());
	}

	@Test
	void salvar() throws Exception {
		salve(autentique("admin", "admin123"), "Brasil").andExpect(status().isOk())
				.andExpect(jsonPath("$.id").isNumber()).andExpect(jsonPath("$.nome").value("Brasil"));
	}

	@Test
	void pesquisarParteDoNomeEmOutraCaixa() throws Exception {
		salveId("Uruguai");
		salveId("Chile");
		// The upper-case filter RUGU matches the middle of Uruguai, which shows that search works
		// on substrings and ignores case. Chile must not appear in the result.
		mvc.perform(get("/pais/pesquisar").param("token", autentique("admin", "admin123")).param("filtro", "RUGU"))
				.andExpect(jsonPath("$[*].nome").value("Uruguai"));
	}

	@Test
	void excluirExistenteEInexistente() throws Exception {
		String token = autentique("admin", "admin123");
		Integer id = salveId("Peru");
		mvc.perform(get("/pais/excluir").param("token", token).param("id", id.toString())).andExpect(content().string("true"));
		// Deleting the same id a second time answers false because the row no longer exists.
		mvc.perform(get("/pais/excluir").param("token", token).param("id", id.toString())).andExpect(content().string("false"));
	}

	@Test
	void tokenAusenteDesconhecidoOuExpirado() throws Exception {
		String token = autentique("admin", "admin123");
		// Three rejections are checked: no token parameter, an unknown token, and a stored token
		// that expired one second ago. Each must give 401.
		mudeExpiracao(token, LocalDateTime.now().minusSeconds(1));
		mvc.perform(get("/pais/listar")).andExpect(status().isUnauthorized());
		mvc.perform(get("/pais/listar").param("token", "desconhecido")).andExpect(status().isUnauthorized());
		mvc.perform(get("/pais/listar").param("token", token)).andExpect(status().isUnauthorized());
	}

	@Test
	void usuarioComumSoConsulta() throws Exception {
		String token = autentique("usuario", "usuario123");
		Integer id = salveId("Bolivia");
		// The count taken before the refused calls proves that neither the save nor the delete
		// changed the table.
		long total = repositorioPais.count();
		salve(token, "Paraguai").andExpect(status().isUnauthorized());
		mvc.perform(get("/pais/excluir").param("token", token).param("id", id.toString()))
				.andExpect(status().isUnauthorized()).andExpect(content().string("false"));
		assertEquals(total, repositorioPais.count());
		// Listing and searching stay open to the ordinary user.
		mvc.perform(get("/pais/listar").param("token", token)).andExpect(status().isOk());
		mvc.perform(get("/pais/pesquisar").param("token", token).param("filtro", "bol"))
				.andExpect(status().isOk()).andExpect(jsonPath("$[*].nome").value("Bolivia"));
	}
}
