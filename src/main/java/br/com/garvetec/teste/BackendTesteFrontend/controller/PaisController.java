/*
 * Exposes country listing, search, saving and deletion under /pais. Every request must carry a
 * token, which ServicoToken checks before ServicoPais is called. If the token is unknown or
 * expired, the method sets status 401 and returns null or false. Saving and deleting also require
 * the token's administrator flag; a valid non-administrator token gets the same 401 response.
 */
package br.com.garvetec.teste.BackendTesteFrontend.controller;

import br.com.garvetec.teste.BackendTesteFrontend.modelo.Pais;
import br.com.garvetec.teste.BackendTesteFrontend.modelo.Token;
import br.com.garvetec.teste.BackendTesteFrontend.servico.ServicoPais;
import br.com.garvetec.teste.BackendTesteFrontend.servico.ServicoToken;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/pais")
public class PaisController {
	@Autowired
	private ServicoPais servico;	

	@Autowired
	private ServicoToken servicoToken;
	
	@GetMapping("/listar")
	public List<Pais> getPaises(String token, HttpServletResponse response) {
		Token registroToken=servicoToken.valideToken(token);
		if (registroToken==null) {
			// The status is set directly on the servlet response and the method returns normally,
			// so callers must read the status rather than rely on an exception.
			response.setStatus(401);
			return null;
		}
		return servico.getPaises();
	}
	
	@PostMapping("/salvar")
	public Pais salvarPais(String token, @RequestBody Pais pais, HttpServletResponse response) {
		Token registroToken=servicoToken.valideToken(token);
		if (registroToken==null) {
			response.setStatus(401);
			return null;
		}
		// Only administrator tokens may save, so a valid ordinary token cannot be told apart from
		// an invalid one by its status.
		if (registroToken.isAdministrador())
			return servico.salvePais(pais);		
		response.setStatus(401);
		return null;
	}
	
	@GetMapping("/pesquisar")
	public List<Pais> pesquisarPaises(String token, String filtro, HttpServletResponse response) {
		Token registroToken=servicoToken.valideToken(token);
		if (registroToken==null) {
			response.setStatus(401);
			return null;
		}
		// Matches names that contain the filter as a substring, ignoring case.
		return servico.getPaises(filtro);
	}
	
	/**
	 * Deletion sits on a GET route, and false means either a rejected token or an id that
	 * ServicoPais did not find.
	 */
	@GetMapping("/excluir")
	public boolean removaPais(String token, Long id, HttpServletResponse response) {
		Token registroToken=servicoToken.valideToken(token);
		if (registroToken==null) {
			response.setStatus(401);
			return false;
		}
		if (registroToken.isAdministrador())
			return servico.removerPais(id);
		response.setStatus(401);
		return false;
	}
}
