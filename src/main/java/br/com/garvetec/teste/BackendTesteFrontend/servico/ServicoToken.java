/*
 * Issues, validates and renews random UUID session tokens stored through RepositorioToken. Each
 * token holds the login, an administrator flag and an expiry five minutes ahead. Nothing here
 * deletes tokens; validity depends only on comparing the expiry with the current time.
 */
package br.com.garvetec.teste.BackendTesteFrontend.servico;

import br.com.garvetec.teste.BackendTesteFrontend.modelo.Token;
import br.com.garvetec.teste.BackendTesteFrontend.repositorio.RepositorioToken;

import java.time.LocalDateTime;
import java.util.Optional;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServicoToken {
	@Autowired
	private RepositorioToken repositorio;

	public String gereToken(String login, boolean administrador) {
		String idToken = UUID.randomUUID().toString();
		Token token=new Token();
		token.setToken(idToken);
		token.setExpiracao(LocalDateTime.now().plusMinutes(5)); //O token expira em 5 minutos, se não for renovado
		token.setLogin(login);
		token.setAdministrador(administrador);
		// Returns the stored entity's token string, which the login response hands to the client.
		return repositorio.save(token).getToken();
	}

	public boolean renoveToken(String token) {
		Optional<Token> registroToken=repositorio.findByToken(token);
		// An expired token cannot be revived, but an expiry equal to now still counts. For
		// example, a token issued at 10:00 and renewed at 10:04 expires at 10:09.
		if (registroToken.isPresent() && !registroToken.get().getExpiracao().isBefore(LocalDateTime.now())) {
			registroToken.get().setExpiracao(LocalDateTime.now().plusMinutes(5));
			repositorio.save(registroToken.get());
			return true;
		}	
		return false;
	}
	
	public Token valideToken(String token) {
		Optional<Token> registroToken=repositorio.findByToken(token);
		if (registroToken.isPresent()) {
			// Null covers both unknown and expired tokens, so callers cannot tell them apart.
			if (registroToken.get().getExpiracao().isBefore(LocalDateTime.now()))
				return null; //Não é mais válido
			else return registroToken.get();
		}
		return null;
	}
}
